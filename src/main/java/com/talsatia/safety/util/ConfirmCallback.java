/*
 * Button callback for AlertDialogs: onConfirm must be implemented, and onCancel does nothing
 * unless overridden.
 */
package com.talsatia.safety.util;

public abstract class ConfirmCallback{
	
	public abstract void onConfirm();
	
	public void onCancel() {
		
	}
}
