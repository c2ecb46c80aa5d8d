package app.listeners;

/**
 * Declares no methods. ColorTool casts its implementer to EditorFragmentHost.
 */
public interface ColorListener {
}
