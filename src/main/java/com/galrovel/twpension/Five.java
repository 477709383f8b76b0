/*
 * Shows a fixed screen of Chinese-language usage notes for a monthly labour-pension payout
 * estimate. It overrides back navigation so that leaving this screen opens the Four screen.
 */
package com.galrovel.twpension;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import c.b.c.j;

public class Five extends j {
    public TextView instructionText;

    @Override
    public void onBackPressed() {
        // Starts Four explicitly and then finishes this activity, so back returns to a fresh Four
        // instead of popping the stack; without finish() this screen would stay underneath.
        Intent intent = new Intent();
        intent.setClass(this, Four.class);
        startActivity(intent);
        finish();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById, or txv1 is not found.
        setContentView(R.layout.page5);
        r().h(true);
        r().j(R.mipmap.ic_launcher);
        r().i(true);

        this.setTitle("     使用說明");
        instructionText = this.findViewById(R.id.txv1);
        // The instruction text is built only from literals, so nothing here depends on user input.
        instructionText.setText("勞工退休金專戶月領試算." + "\n\n程式數據以年收益率計,採一般勞工為對象,僅供參考." + "\n" +
                "勞動部撥款一次為三個月,\n只要年滿60歲,投保合計滿15年,即有申辦月退資格.\n" +
                "滿60歲未達以上年資,只能申辦一次提領."+
                "\n各年齡申辦有其月領期限.舉例如下:"+"\n" +
                "60歲存有當前專戶總額,可領24年,會加上標準利率算出月退金額.\n" +
                "\n61歲存有當前專戶總額,可領23年,會加上標準利率算出月退金額.\n" +
                "\n62歲存有當前專戶總額,可領22年,會加上標準利率算出月退金額.\n" +
                "\n63歲存有當前專戶總額,可領21年,會加上標準利率算出月退金額.\n" +
                "\n64歲存有當前專戶總額,可領21年,會加上標準利率算出月退金額.\n\n" +
                "以下類推." + "\n" + "相關勞基法退休金之給與標準與計算請參閱勞動部勞保局網站." +
                "\n\n如有任何建議與指教,歡迎" + "\n" +"Email至feedback@mail.example"+ "\n\n");

    }


}
