// Offline page script: the app calls setUserInfo once the page has loaded.
function setUserInfo(deviceId, versionCode, userCode, country) {
  var status = document.getElementById('status');
  if (status) status.textContent = 'Device ' + deviceId + ', version ' + versionCode;
}
