package com.cyridor.yun.major.adunit.huichuancore;

public final class DefaultCallbackC implements CoroutineHandler {
}
