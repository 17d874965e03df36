/*
 * Shows the given icon while the watched text is non-empty and hides it with GONE, which also
 * frees its layout space, once the text becomes empty.
 */
package com.talsatia.safety.listener;

import android.text.Editable;
import android.view.View;
import android.widget.ImageView;

public class ClearIconWatcher extends TextWatcherAdapter{
	
	private ImageView iconView;
	
	public ClearIconWatcher(ImageView iconView){
		this.iconView = iconView;
	}

	@Override
	public void afterTextChanged(Editable s) {
		if(s.length()>0){
			iconView.setVisibility(View.VISIBLE);
		}else{
			iconView.setVisibility(View.GONE);
		}
	}

}
