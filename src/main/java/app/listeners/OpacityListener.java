package app.listeners;

/**
 * Declares no methods. OpacityTool casts its implementer to OpacityPanelBinding.
 */
public interface OpacityListener {
}
