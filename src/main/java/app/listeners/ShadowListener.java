package app.listeners;

/**
 * Declares no methods. Its implementer is the editor, whose active text ShadowTool changes.
 */
public interface ShadowListener {
}
