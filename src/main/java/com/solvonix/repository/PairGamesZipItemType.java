package com.solvonix.repository;

import com.google.gson.reflect.TypeToken;
import com.solvonix.model.GamePairRequest;

import java.util.List;

// Gson type token for a list of game pair requests
public final class PairGamesZipItemType extends TypeToken<List<? extends GamePairRequest>> {
}
