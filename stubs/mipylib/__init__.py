# Stand-in for the host's Python library mipylib: only what the qaqc module and its example call.
