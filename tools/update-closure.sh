#!/bin/bash
# Regenerate the flat AndroidX closure in pom.xml from the top-level libraries below.
set -euo pipefail
cd "$(dirname "$0")/.."
L=2.11.1  # one version for all of androidx.lifecycle (AndroidX pins the group with [x,x] ranges)
python3 tools/aar-closure.py ${REPO:+--repo $REPO} --pin-group androidx.lifecycle:$L --pin-group androidx.savedstate:1.4.0 --pin-group androidx.collection:1.6.0 --skip org.jetbrains.kotlin --skip androidx.databinding \
  androidx.appcompat:appcompat:1.8.0 androidx.core:core-ktx:1.19.1 androidx.activity:activity-ktx:1.13.0 \
  androidx.fragment:fragment-ktx:1.9.1 androidx.lifecycle:lifecycle-runtime-ktx:$L \
  androidx.lifecycle:lifecycle-viewmodel-ktx:$L androidx.lifecycle:lifecycle-livedata-ktx:$L \
  androidx.recyclerview:recyclerview:1.4.0 androidx.constraintlayout:constraintlayout:2.2.2 \
  androidx.drawerlayout:drawerlayout:1.2.0 androidx.cardview:cardview:1.0.0 \
  com.google.android.material:material:1.14.0 androidx.databinding:viewbinding:9.5.0 \
  com.google.code.gson:gson:2.11.0 com.squareup.okhttp3:okhttp:4.12.0 com.squareup.okhttp3:logging-interceptor:4.12.0 com.squareup.retrofit2:retrofit:2.11.0 \
  com.squareup.retrofit2:converter-gson:2.11.0 com.github.bumptech.glide:glide:4.16.0 com.blankj:utilcodex:1.31.1 \
  io.github.cymchad:BaseRecyclerViewAdapterHelper:3.0.14 com.afollestad.material-dialogs:core:3.3.0 \
  com.afollestad.material-dialogs:lifecycle:3.3.0 com.airbnb.android:lottie:6.6.2 \
  com.android.installreferrer:installreferrer:2.2 com.google.android.play:review:2.0.2 \
  com.google.android.gms:play-services-tasks:18.2.0 com.google.android.gms:play-services-basement:18.5.0 \
  com.google.android.gms:play-services-auth:20.7.0 com.google.android.gms:play-services-appset:16.1.0 \
  com.google.android.gms:play-services-ads-identifier:18.0.1 \
  com.tencent.bugly:crashreport:4.1.9.3 androidx.work:work-runtime:2.9.1 \
  | sed 's/^/    /' > target-closure.xml
python3 - <<'PY'
s = open('pom.xml').read()
a = s.index('\n', s.index('<!-- BEGIN AndroidX closure')); a = s.index('-->', a - 200) + 3
b = s.index('    <!-- END AndroidX closure')
s = s[:a] + '\n' + open('target-closure.xml').read() + s[b:]
open('pom.xml', 'w').write(s)
PY
rm target-closure.xml
