/*
 * When invoked with a Boolean result, posts false to the activity's loading value and calls
 * toggleSaving, whether the result was true or false.
 */
package com.lorsanix.ui.activities.address

class ResultCallback(private val activity: AddressNewActivity) : Function1<Boolean, Unit> {
    fun onResult(result: Boolean) {
        AddressNewActivity.getAddressViewModelOf(activity).loading.postValue(false)
        activity.toggleSaving()
    }

    override fun invoke(p1: Boolean) {
        onResult(p1)
    }
}
