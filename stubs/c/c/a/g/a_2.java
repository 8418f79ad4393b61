// Replacement for the colour picker dialog library (not served here): the picked-colour listener.
package c.c.a.g;

/** Gets the colour chosen when the dialog's ok button is pressed. */
public interface a_2 {
    void a(int colour);
}
