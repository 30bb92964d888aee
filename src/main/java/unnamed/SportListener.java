/*
 * Callback for a tapped sport row, given that sport's DTO.
 */
package unnamed;

import com.solvonix.service.dto.SportDTO;

/**
 * Told which sport row the user tapped.
 */
public interface SportListener {

    void onSportSelected(SportDTO sport);
}
