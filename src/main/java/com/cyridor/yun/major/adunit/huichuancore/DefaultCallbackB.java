package com.cyridor.yun.major.adunit.huichuancore;

public final class DefaultCallbackB implements CoroutineHandler {
}
