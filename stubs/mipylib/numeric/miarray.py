# Stand-in for the host's mipylib.numeric.miarray: an array around a Java double[].


class MIArray(object):

    def __init__(self, array):
        self.array = array

    def asarray(self):
        return self.array

    def __tojava__(self, cls):
        # Java methods taking double[] get the wrapped array.
        return self.array
