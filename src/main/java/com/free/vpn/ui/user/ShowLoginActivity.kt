/*
 * Shows a screen that logs a "login_page" event when it is set up and opens LoginActivity when its
 * login button is tapped. The header's back icon simply finishes the activity.
 */
package com.free.vpn.ui.user

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.free.vpn.base.BaseActivity
import com.free.vpn.databinding.ActivityShowLoginBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import org.json.JSONObject
import report.ReportManager

class ShowLoginActivity : BaseActivity<BaseViewModel, ActivityShowLoginBinding>() {

    private fun setListener() {
        mVB.headerLayout.ivNav.setOnClickListener { onBackClick(this, it) }
        mVB.tvLogin.setOnClickListener { onLoginButtonClick(this, it) }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // This event is logged each time initView runs, with an empty JSON object as its payload.
        ReportManager.logEvent("login_page", JSONObject().toString(), false)
        setListener()
    }

    companion object {

        fun onBackClick(activity: ShowLoginActivity, view: View){
            activity.finish()
        }

        fun onLoginButtonClick(activity: ShowLoginActivity, view: View){
            // This screen is not finished, so it stays on the back stack under LoginActivity; the
            // tap is logged after the start request.
            activity.startActivity(Intent(activity, LoginActivity::class.java))
            ReportManager.logEvent("login_page_longin", JSONObject().toString(), false)
        }
    }

}
