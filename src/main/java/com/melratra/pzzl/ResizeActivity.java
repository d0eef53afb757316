/*
 * Shows the grid-size screen. onCreate keeps the row and column labels and five buttons in fields
 * and gives each button a listener built with this activity. PuzzleActivity reads its result under
 * request code 2, expecting ROWS and COLUMNS extras.
 */
package com.melratra.pzzl;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

public class ResizeActivity extends Activity{
    TextView rowsText, columnsText;
	Button minusRowsButton;
	Button plusRowsButton;
	Button minusColumnsButton;
	Button plusColumnsButton;
	Button doneButton;
	
	public void onCreate(Bundle savedInstanceState) {
        // The title bar has to be dropped before the content view is set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.size_activity);
		
		rowsText    = (TextView)findViewById(R.id.tv_rows);
		columnsText = (TextView)findViewById(R.id.tv_columns);
		
		minusRowsButton = (Button)findViewById(R.id.btn_rows_m);
		minusRowsButton.setOnClickListener(new RowsDecrementListener(ResizeActivity.this));
		plusRowsButton = (Button)findViewById(R.id.btn_rows_p);
		plusRowsButton.setOnClickListener(new RowsIncrementListener(ResizeActivity.this));
		minusColumnsButton = (Button)findViewById(R.id.btn_columns_m);
		minusColumnsButton.setOnClickListener(new ColumnsDecrementListener(ResizeActivity.this));
		plusColumnsButton = (Button)findViewById(R.id.btn_columns_p);
		plusColumnsButton.setOnClickListener(new ColumnsIncrementListener(ResizeActivity.this));
		doneButton = (Button)findViewById(R.id.btn_done);
		doneButton.setOnClickListener(new ResizeConfirmListener(ResizeActivity.this));
	}
}
