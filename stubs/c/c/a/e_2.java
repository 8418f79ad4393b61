// Replacement for the colour picker dialog library (not served here): the colour-changed listener.
package c.c.a;

/** Told of each colour the picker selects, when a dot is touched or a slider is moved. */
public interface e_2 {
    void a(int colour);
}
