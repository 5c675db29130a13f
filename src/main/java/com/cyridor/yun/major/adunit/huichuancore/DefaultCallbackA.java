package com.cyridor.yun.major.adunit.huichuancore;

public final class DefaultCallbackA implements CoroutineCallback {
}
