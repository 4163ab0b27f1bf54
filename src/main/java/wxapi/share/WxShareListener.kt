/*
 * Share callbacks reuse the auth listener's success and failure signatures unchanged.
 */
package wxapi.share

import wxapi.auth.WxAuthListener

interface WxShareListener : WxAuthListener
