/*
 * Prints six ids read from the Dimen, Drawable and dimen tables, each next to the qualified name
 * it came from, in decimal and in hex.
 */
import a.a.Dimen;
import a.a.Drawable;
import b.b.b.c.dimen;

/** A caller as an app's code would be: it names each id directly and prints what javac inlined. */
public class ResourceIds {
    public static void main(String[] args) {
        print("a.a.Dimen.abc_action_bar_content_inset_material", Dimen.abc_action_bar_content_inset_material);
        print("a.a.Dimen.tooltip_y_offset_touch", Dimen.tooltip_y_offset_touch);
        print("a.a.Drawable.abc_ab_share_pack_mtrl_alpha", Drawable.abc_ab_share_pack_mtrl_alpha);
        print("a.a.Drawable.tooltip_frame_light", Drawable.tooltip_frame_light);
        print("b.b.b.c.dimen.action_bar_size", dimen.action_bar_size);
        print("b.b.b.c.dimen.tooltip_y_offset_touch", dimen.tooltip_y_offset_touch);
    }

    /**
     * The id goes in twice because the format prints it once with %d and once zero-padded to eight
     * hex digits, so 0x7f0702f8 prints as 2131165944 (0x7f0702f8).
     */
    static void print(String name, int id) {
        System.out.printf("%s = %d (0x%08x)%n", name, id, id);
    }
}
