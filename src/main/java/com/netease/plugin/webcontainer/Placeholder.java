/*
 * Declares an empty final class with no members or behaviour.
 */
package com.netease.plugin.webcontainer;

public final class Placeholder {
}
