/*
 * A Runnable that MessageReceiver posts so that its fragment's message list is rebuilt through
 * loadMessages.
 */
package com.xiaofeng.yowoo.view;

class NewMessageReloadTask implements Runnable {
	final MessageListFragment.MessageReceiver receiver;

	NewMessageReloadTask(MessageListFragment.MessageReceiver r){
		receiver = r;
	}

	@Override
	public void run() {
		receiver.outer.loadMessages();
	}
}
