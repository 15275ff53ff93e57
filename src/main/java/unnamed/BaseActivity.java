package unnamed;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Common base of the app's plain screens (splash, settings and the sections).
 */
public class BaseActivity extends AppCompatActivity {
}
