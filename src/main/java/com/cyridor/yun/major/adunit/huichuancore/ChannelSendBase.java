package com.cyridor.yun.major.adunit.huichuancore;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;

/**
 * The node base of a channel's waiting receivers: kotlinx's LockFreeLinkedListNode under this package's name.
 */
public abstract class ChannelSendBase extends LockFreeLinkedListNode {
}
