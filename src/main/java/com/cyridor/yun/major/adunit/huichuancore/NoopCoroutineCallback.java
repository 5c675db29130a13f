/*
 * Adds no members, so it behaves exactly as CoroutineCallback's own definitions.
 */
package com.cyridor.yun.major.adunit.huichuancore;

public final class NoopCoroutineCallback implements CoroutineCallback {
}
