/*
 * Two singleton kinds, Header and Footer, so a when over them is exhaustive.
 */
package app.sheet.model

sealed class ActionItemType {
    object Header : ActionItemType()
    object Footer : ActionItemType()
}
