// A stand-in for firebase-dynamic-links-ktx's Firebase.dynamicLinks, which no registry here serves (the base firebase-dynamic-links 18.0.0 is served).
package com.google.firebase.dynamiclinks.ktx

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.ktx.Firebase

val Firebase.dynamicLinks: FirebaseDynamicLinks
    get() = FirebaseDynamicLinks.getInstance()
