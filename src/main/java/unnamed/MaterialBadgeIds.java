package unnamed;

/**
 * String resource ids used by badges.
 */
public final class MaterialBadgeIds {

    /** Content description used for badges. */
    public static final int mtrl_badge_content_description;

    static {
        // Set in a static block, so other classes read it at runtime instead of inlining it.
        mtrl_badge_content_description = 2131623936;
    }
}
