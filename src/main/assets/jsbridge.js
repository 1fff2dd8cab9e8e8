(function () {
    if (window.CPJsBridge) {
        return;
    }
    var callbacks = {};
    var nextId = 1;
    window.CPJsBridge = {
        call: function (service, action, args, callback) {
            var id = nextId++;
            callbacks[id] = callback;
            var frame = document.createElement('iframe');
            frame.style.display = 'none';
            frame.src = 'cpjsbridge://' + service + '/' + action + '?args='
                + encodeURIComponent(JSON.stringify(args || {})) + '&callbackId=' + id;
            document.documentElement.appendChild(frame);
            setTimeout(function () {
                frame.parentNode.removeChild(frame);
            }, 0);
        },
        callback: function (id, value) {
            var callback = callbacks[id];
            delete callbacks[id];
            if (callback) {
                callback(value);
            }
        }
    };
})();
