package com.velmelix.ipencil.drawios.ui

import androidx.fragment.app.Fragment
import com.velmelix.ipencil.drawios.iphonedraw.R

/** The privacy policy screen (policyFragment), reached from settings. */
class PolicyFragment : Fragment(R.layout.fragment_policy)
