/* Empty stand-in for the MSA OAID SDK native library libmsaoaidsec.so, which MyApplication loads with System.loadLibrary. */
