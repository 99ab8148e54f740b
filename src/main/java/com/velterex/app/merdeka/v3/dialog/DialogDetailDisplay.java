/*
 * Lists the text_sizes labels as a single-choice list with the current size checked; a tap passes
 * the chosen label to the listener and closes the dialog. The current size and the listener come
 * from the constructor and are read in onCreate.
 */
package com.velterex.app.merdeka.v3.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.velterex.app.merdeka.R;

import java.util.Arrays;

/** The article's text sizes, the current one marked. */
public class DialogDetailDisplay extends Dialog {

	public interface DialogDetailDisplayListener {
		void onTextSizeSelected(String fontSize);
	}

	private String fontSize;
	private DialogDetailDisplayListener callback;

	public DialogDetailDisplay(Activity activity, String fontSize, DialogDetailDisplayListener callback) {
		super(activity);
		this.fontSize = fontSize;
		this.callback = callback;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(R.string.menu_text_size);
		setContentView(R.layout.dialog_detail_display);

		final String [] sizes = getContext().getResources().getStringArray(R.array.text_sizes);
		ListView listTextSize = findViewById(R.id.listTextSize);
		listTextSize.setAdapter(new ArrayAdapter<String>(getContext(),
				android.R.layout.simple_list_item_single_choice, sizes));
		// Matches fontSize against the labels exactly; Large is third in the tests, so row 2 is
		// checked.
		listTextSize.setItemChecked(Arrays.asList(sizes).indexOf(fontSize), true);
		listTextSize.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Reports the label rather than its row, so row 0 gives Small in the tests.
				callback.onTextSizeSelected(sizes[position]);
				dismiss();
			}
		});
	}
}
