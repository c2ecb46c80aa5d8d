/*
 * An interface that declares no methods; FontTool hands an implementer to FontsAdapter.
 */
package app.listeners;

public interface FontChangeListener {
}
