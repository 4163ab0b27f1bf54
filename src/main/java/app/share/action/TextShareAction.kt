/*
 * Narrows ShareActionBase to actions whose payload is a String.
 */
package app.share.action

abstract class TextShareAction : ShareActionBase<String>()
