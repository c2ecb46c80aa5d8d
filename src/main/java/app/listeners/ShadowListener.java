package app.listeners;

/**
 * Declares no methods. ShadowTool casts its implementer to ShadowPanelBinding.
 */
public interface ShadowListener {
}
