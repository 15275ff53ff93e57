package unnamed;

/**
 * Base of the screens that show ads (the magazine editor, rotate and share screens).
 */
public class BaseAdActivity extends BaseActivity {
}
