/*
 * Declares no properties, so deserializing into it reads no JSON fields.
 */
package com.cydafen.cloudinterface.bean.login.response

class UserAttrs {
}
