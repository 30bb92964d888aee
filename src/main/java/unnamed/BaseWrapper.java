package unnamed;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Declares no members; everything comes from AppCompatActivity.
 */
public abstract class BaseWrapper extends AppCompatActivity {

}
