package com.solvonix.repository;

import com.google.gson.reflect.TypeToken;
import com.solvonix.model.GamePair;

import java.util.List;

// Gson type token for a list of game pairs
public final class PairGamesItemType extends TypeToken<List<? extends GamePair>> {
}
