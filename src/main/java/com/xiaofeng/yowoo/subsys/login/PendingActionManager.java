/*
 * Process-wide singleton holding five numbered slots, each an armed flag plus an optional
 * LoginListener, together with weak references to one view and one buy dialog. Callers arm a slot
 * and store a callback, and runCallback later fires it once and disarms it. The view and dialog
 * are stored so another screen can click or reopen them after login.
 */
package com.xiaofeng.yowoo.subsys.login;

import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.View;

import java.lang.ref.WeakReference;

import com.xiaofeng.yowoo.widget.BuySelectDialog;

public class PendingActionManager {
	private static PendingActionManager INSTANCE = new PendingActionManager();
	
	private SparseArray<LoginListener> callbacks = new SparseArray<LoginListener>(5);
	private SparseBooleanArray flags = new SparseBooleanArray(5);
	
	public static final int SLOT_0 = 0;
	public static final int SLOT_1 = 1;
	public static final int SLOT_2 = 2;
	public static final int SLOT_3 = 3;
	public static final int SLOT_4 = 4;

	private WeakReference<BuySelectDialog> dialogRef;
	private WeakReference<View> viewRef;
	
	private PendingActionManager() {
		flags.put(SLOT_0, false);
		flags.put(SLOT_1, false);
		flags.put(SLOT_2, false);
		flags.put(SLOT_3, false);
		flags.put(SLOT_4, false);
	}
	
	public static PendingActionManager getInstance() {
		return INSTANCE;
	}
	
	public void putCallback(int index, LoginListener onDone) {
		callbacks.put(index, onDone);
	}
	
	public void setFlag(int index, boolean armed) {
		flags.put(index, armed);
	}
	
	/**
	 * Does nothing for an unarmed slot. An armed slot is disarmed and its callback cleared even
	 * when none was stored, so a second call does nothing.
	 */
	public void runCallback(int index) {
		boolean armed = flags.get(index);
		if (armed) {
			LoginListener onDone = callbacks.get(index);
			if (onDone != null) {
				onDone.onDone();
			}
			flags.put(index, false);
			callbacks.put(index, null);
		}
	}

	public void setView(View view) {
		this.viewRef = new WeakReference<View>(view);
	}
	
	public void clickView() {
		// Requires setView beforehand; the view is held weakly and may be gone once its screen is freed.
		View target = this.viewRef.get();
		if (target != null) {
			target.performClick();
		}
	}
	
	public void setDialog(BuySelectDialog dialog) {
		this.dialogRef = new WeakReference<BuySelectDialog>(dialog);
	}
	
	public void showDialog() {
		// Requires setDialog beforehand, since dialogRef is null until then.
		BuySelectDialog target = this.dialogRef.get();
		if (target != null) {
			target.show();
		}
	}
}
