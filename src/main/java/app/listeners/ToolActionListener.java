/*
 * Contract whose six no-argument methods an implementer supplies for the text panel's buttons.
 */
package app.listeners;

/**
 * Actions of the text panel's buttons: the arrows, copy and edit.
 */
public interface ToolActionListener {
    void moveUp();

    void moveDown();

    void moveLeft();

    void moveRight();

    void copy();

    void editText();
}
