// Stand-in for com.ifmvo.valvano.core.DispatchType (ValvaNo ad aggregator; not served): how a provider is picked.
package com.ifmvo.valvano.core

enum class DispatchType { Priority, Random }
