/*
 * A lifecycle ViewModel holding no state; clearing only calls the superclass.
 */
package com.free.vpn.compoment.report

import androidx.lifecycle.ViewModel

class AliyunViewModel: ViewModel() {

    public override fun onCleared() {
        super.onCleared()
    }

}
