/*
 * Empties the bound EditText and hides the clicked view with GONE, so one listener on a clear icon
 * removes both the text and the icon.
 */
package com.talsatia.safety.listener;

import android.view.View;
import android.widget.EditText;

public class ClearTextListener implements View.OnClickListener{
	
	private EditText editText;
	
	public ClearTextListener(EditText editText){
		this.editText = editText;
	}

	@Override
	public void onClick(View v) {
		editText.setText("");
		v.setVisibility(View.GONE);
	}

}
