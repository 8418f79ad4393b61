// Replacement for the colour picker dialog library (not served here): the renderer factory.
package b.s;

/** Gives the dot renderer of a wheel type (0 plain dots, 1 dots growing towards the rim). */
public class a_2 {
    public static c.c.a.h.c_2 j(int type) {
        return new c.c.a.h.c_2(type);
    }
}
