package app.listeners;

/**
 * Declares no methods. Its implementer is the editor, whose active text the colour tools change.
 */
public interface ColorListener {
}
