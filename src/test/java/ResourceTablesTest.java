/*
 * Checks three id tables by reflection. checkTable enforces the shape and ordering rule on one
 * class and returns its fields as a name-sorted map. Each test then pins the first and last names
 * and several exact values. The last test also feeds Dimen back through checkTable and requires
 * every name in it to map to the same value in dimen.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import a.a.Dimen;
import a.a.Drawable;
import b.b.b.c.dimen;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.TreeMap;
import org.junit.Test;

public class ResourceTablesTest {

    /**
     * The rule all three tables share: every field is a public static final int of package 0x7f and
     * the given type byte, and sorted by name the values rise strictly, so none appears twice.
     */
    private static TreeMap<String, Integer> checkTable(Class<?> table, int type) throws IllegalAccessException {
        // The TreeMap keeps entries ordered by field name, which the second loop depends on.
        TreeMap<String, Integer> ids = new TreeMap<>();
        for (Field field : table.getDeclaredFields()) {
            int modifiers = field.getModifiers();
            // The field name is the failure message, so a field that is not a public static final
            // int is reported by name; getInt(null) below only works on static fields.
            assertTrue(field.getName(), Modifier.isPublic(modifiers) && Modifier.isStatic(modifiers)
                    && Modifier.isFinal(modifiers) && field.getType() == int.class);
            int id = field.getInt(null);
            // id >>> 16 keeps the top two bytes. For 0x7f0702f8 that gives 0x7f07, which must
            // equal 0x7f00 | 0x07.
            assertEquals(field.getName(), 0x7f00 | type, id >>> 16);
            ids.put(field.getName(), id);
        }
        String previous = null;
        for (Map.Entry<String, Integer> entry : ids.entrySet()) {
            // The entries already come in name order, so requiring each value to be strictly above
            // the previous one checks both rising order and uniqueness. The first entry passes
            // because previous is still null.
            assertTrue(previous + " then " + entry.getKey(), previous == null || ids.get(previous) < entry.getValue());
            previous = entry.getKey();
        }
        return ids;
    }

    @Test
    public void dimenIdsFollowTheTableRulesAndWorkedNumbers() throws Exception {
        TreeMap<String, Integer> ids = checkTable(Dimen.class, 0x07);
        assertEquals("abc_action_bar_content_inset_material", ids.firstKey());
        // 2131165944 is 0x7f0702f8, the same value the dimen test pins in hex.
        assertEquals(2131165944, Dimen.abc_action_bar_content_inset_material);
        assertEquals(0x7f070345, Dimen.abc_text_size_title_material_toolbar);
        assertEquals(0x7f070354, Dimen.compat_button_inset_horizontal_material);
        assertEquals(0x7f07035a, Dimen.compat_notification_large_icon_max_width);
        assertEquals(0x7f070391, Dimen.disabled_alpha_material_dark);
        assertEquals(0x7f070463, Dimen.notification_content_margin_start);
        assertEquals(0x7f070465, Dimen.notification_large_icon_height);
        assertEquals(0x7f0704a2, Dimen.tooltip_corner_radius);
        assertEquals("tooltip_y_offset_touch", ids.lastKey());
        assertEquals(0x7f0704a9, Dimen.tooltip_y_offset_touch);
    }

    @Test
    public void drawableIdsFollowTheTableRulesAndWorkedNumbers() throws Exception {
        TreeMap<String, Integer> ids = checkTable(Drawable.class, 0x08);
        assertEquals("abc_ab_share_pack_mtrl_alpha", ids.firstKey());
        // 2131230726 is 0x7f080006.
        assertEquals(2131230726, Drawable.abc_ab_share_pack_mtrl_alpha);
        assertEquals(0x7f08000b, Drawable.abc_btn_check_to_on_mtrl_000);
        assertEquals(0x7f08000c, Drawable.abc_btn_check_to_on_mtrl_015);
        assertEquals(0x7f080013, Drawable.abc_btn_switch_to_on_mtrl_00001);
        assertEquals(0x7f080014, Drawable.abc_btn_switch_to_on_mtrl_00012);
        assertEquals(0x7f08005b, Drawable.abc_vector_test);
        assertEquals(0x7f080064, Drawable.btn_checkbox_checked_mtrl);
        assertEquals(0x7f08006b, Drawable.btn_radio_on_to_off_mtrl_animation);
        assertEquals(0x7f0800f3, Drawable.notification_action_background);
        assertEquals(0x7f0800fe, Drawable.notify_panel_notification_icon_bg);
        assertEquals(0x7f080115, Drawable.tooltip_frame_dark);
        assertEquals("tooltip_frame_light", ids.lastKey());
        assertEquals(0x7f080116, Drawable.tooltip_frame_light);
    }

    @Test
    public void fullerDimenTableHoldsEveryDimenWithTheSameValue() throws Exception {
        TreeMap<String, Integer> ids = checkTable(dimen.class, 0x07);
        assertEquals("abc_action_bar_content_inset_material", ids.firstKey());
        assertEquals(0x7F0702F8, dimen.abc_action_bar_content_inset_material);
        assertEquals(0x7F070346, dimen.action_bar_size);
        assertEquals(0x7F07035D, dimen.default_dimension);
        assertEquals("tooltip_y_offset_touch", ids.lastKey());
        // 2131166377 is 0x7f0704a9, matching Dimen.tooltip_y_offset_touch.
        assertEquals(2131166377, dimen.tooltip_y_offset_touch);
        // A Dimen name that is absent from dimen fails here, because ids.get returns null and null
        // never equals an Integer.
        for (Map.Entry<String, Integer> entry : checkTable(Dimen.class, 0x07).entrySet()) {
            assertEquals(entry.getKey(), entry.getValue(), ids.get(entry.getKey()));
        }
    }
}
