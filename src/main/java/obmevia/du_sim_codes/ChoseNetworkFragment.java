/*
 * Shows a screen of option buttons; each of the four wired buttons stores a numeric share tag ("1"
 * to "4") and a caption in MainActivity's static fields. It then asks MainActivity to show an
 * interstitial and replaces the shared fragment container with a new ShareBalanceFragment, keeping
 * this screen on the back stack. Two helper methods show an ad and then open the dialer or the
 * messaging app. They use this fragment's own number and text fields, not MainActivity's
 * pending-action fields.
 */
package obmevia.du_sim_codes;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

public class ChoseNetworkFragment extends Fragment{
    Button choseoption_btn1, choseoption_btn2,choseoption_btn3,choseoption_btn4,choseoption_btn5;
    /**
     * Read only by callProcedure and smsProcedure; they are separate from the same-named static
     * fields on MainActivity that callOrSms uses.
     */
    String phoneNumber, smsNumber, smstext, getTag;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        View view =  inflater.inflate(R.layout.fragment_chose_network,container,false);
        choseoption_btn1 = view.findViewById(R.id.choseoption_btn1);
        choseoption_btn2 = view.findViewById(R.id.choseoption_btn2);
        choseoption_btn3 = view.findViewById(R.id.choseoption_btn3);
        choseoption_btn4 = view.findViewById(R.id.choseoption_btn4);
        choseoption_btn5 = view.findViewById(R.id.choseoption_btn5);


        choseoption_btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both static values are written before the transaction, so they are already in
                // place when the new ShareBalanceFragment is created; that fragment is built with
                // no arguments of its own.
                MainActivity.changeTextTag = "Get credit equals to recharge card";
                MainActivity.balanceShareTag = "1";
                MainActivity.showfbinterstitialAd();
                // addToBackStack(null) lets the back button return to this screen. No pending
                // number is set here, so dismissing the ad shown just before runs callOrSms only
                // on a dial or SMS value left over from earlier.
                MainActivity.fragmentManager.beginTransaction().replace(R.id.fragment_container, new ShareBalanceFragment(), null).addToBackStack(null).commit();

            }
        });

        choseoption_btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainActivity.balanceShareTag = "2";
                MainActivity.changeTextTag = "Get more talk time for international calls";
                MainActivity.showfbinterstitialAd();
                MainActivity.fragmentManager.beginTransaction().replace(R.id.fragment_container, new ShareBalanceFragment(), null).addToBackStack(null).commit();

            }
        });

        choseoption_btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainActivity.balanceShareTag = "3";
                MainActivity.changeTextTag = "Get extra data";
                MainActivity.showfbinterstitialAd();
                MainActivity.fragmentManager.beginTransaction().replace(R.id.fragment_container, new ShareBalanceFragment(), null).addToBackStack(null).commit();

            }
        });

        choseoption_btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainActivity.balanceShareTag = "4";
                MainActivity.changeTextTag = "Get extra credit";
                MainActivity.showfbinterstitialAd();
                MainActivity.fragmentManager.beginTransaction().replace(R.id.fragment_container, new ShareBalanceFragment(), null).addToBackStack(null).commit();


            }
        });



        return view;
    }

    /**
     * Shows an interstitial if one is loaded and then starts ACTION_DIAL at once, which fills in
     * the dialer without placing the call.
     */
    public void callProcedure(){
        MainActivity.showfbinterstitialAd();
        Intent call = new Intent(Intent.ACTION_DIAL);
        call.setData(Uri.parse("tel:"+phoneNumber));
        startActivity(call);
    }

    /**
     * The "sms_body" extra pre-fills the message text in the messaging app opened on the smsto:
     * URI; the user still sends it.
     */
    public void smsProcedure(){
        MainActivity.showfbinterstitialAd();
        Intent sms = new Intent(Intent.ACTION_VIEW);
        sms.setData(Uri.parse("smsto:" + smsNumber));
        sms.putExtra("sms_body", smstext);
        startActivity(sms);
    }
}
