// Stand-in for Android-PickerView (com.bigkoo.pickerview / com.contrarywind), not served.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
