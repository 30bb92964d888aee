package unnamed;

import androidx.appcompat.app.AppCompatActivity;

/** Stands for androidx.appcompat's AppCompatActivity as a base class. */
public abstract class AppCact extends AppCompatActivity {
}
