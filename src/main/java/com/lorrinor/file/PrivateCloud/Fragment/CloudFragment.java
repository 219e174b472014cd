/*
 * Empty Fragment subclass with only a no-argument constructor and no views or behavior.
 */
package com.lorrinor.file.PrivateCloud.Fragment;

import androidx.fragment.app.Fragment;

public class CloudFragment extends Fragment {

    public CloudFragment() {
    }
}
