/*
 * Empty class whose bare companion object gives extensions a place to attach.
 */
package app.popup

class PopupDefaults {
    companion object
}
