// The replacement server's GPT page script (also in the offline pack static.zip): shows the parameters the app opened the page with.
window.onload = function () {
    document.getElementById("params").textContent = location.search.substring(1);
};
