/*
 * Outcome codes for plugin calls: success, no result, specific exception kinds, and a generic
 * error.
 */
package com.netease.plugin.jsbridge;

public enum PluginResult {
	NO_RESULT, OK, CLASS_NOT_FOUND_EXCEPTION, ILLEGAL_ACCESS_EXCEPTION, INSTANTIATION_EXCEPTION, MALFORMED_URL_EXCEPTION, IO_EXCEPTION, INVALID_ACTION, JSON_EXCEPTION, ERROR
}
