/*
 * An interface with no declared methods and no members at all.
 */
package app.listeners;

public interface TemplateEditor {
}
