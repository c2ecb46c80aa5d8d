package app.listeners;

/**
 * Declares no methods. Its implementer is the editor, whose active text OpacityTool changes.
 */
public interface OpacityListener {
}
